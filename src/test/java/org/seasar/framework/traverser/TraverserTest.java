/*
 * Writes the same four files into a temporary directory and a jar. A resource traverser and a
 * class traverser are then each checked against the whole tree, a subdirectory, a missing
 * subdirectory and the jar, with results gathered in a sorted set.
 */
package org.seasar.framework.traverser;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.jar.*;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class TraverserTest {

    /**
     * Each file holds its own path as its content, and only the resource traverser reports the
     * text file.
     */
    private static final String[] PATHS = {"F.class", "a/D$E.class", "a/b/C.class", "a/x.txt"};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Set<String> found = new TreeSet<>();

    @Test
    public void resourceTraverser() throws IOException {
        check(new ResourceTraverser((path, is) -> {
            // The stream must yield the file's own path, which shows the handler gets the matching
            // content.
            assertEquals(path, new Scanner(is).next());
            found.add(path);
        }), String.join(" ", PATHS), "a/D$E.class a/b/C.class a/x.txt");
    }

    @Test
    public void classTraverser() throws IOException {
        check(new ClassTraverser((packageName, shortClassName) -> found.add(packageName + ":" + shortClassName)),
                ":F a.b:C a:D$E", "a.b:C a:D$E");
    }

    private void check(Traverser traverser, String all, String inA) throws IOException {
        File root = tmp.newFolder();
        File jarPath = tmp.newFile();
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jarPath.toPath()))) {
            // This directory entry lets the jar case check that directories are not reported.
            out.putNextEntry(new JarEntry("a/"));
            for (String path : PATHS) {
                File file = new File(root, path);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), path.getBytes());
                out.putNextEntry(new JarEntry(path));
                out.write(path.getBytes());
            }
        }
        traverser.forEach(root);
        assertFound(all);
        traverser.forEach(root, "a");
        assertFound(inA);
        traverser.forEach(root, "none");
        assertFound("");
        try (JarFile jarFile = new JarFile(jarPath)) {
            traverser.forEach(jarFile);
        }
        assertFound(all);
    }

    private void assertFound(String expected) {
        // Because the set is sorted, expected strings put uppercase before lowercase and '.'
        // before ':'; clearing it keeps each traversal's results separate.
        assertEquals(expected, String.join(" ", found));
        found.clear();
    }
}
