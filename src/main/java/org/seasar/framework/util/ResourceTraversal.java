/*
 * Walks the regular files under a directory, or the non-directory entries of a jar, and passes
 * each one's slash-separated path and an open stream to a handler. The stream is closed once the
 * handler returns, and IO failures are rethrown as UncheckedIOException.
 */
package org.seasar.framework.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/** リソースのトラバーサルです。 */
public class ResourceTraversal {

    /** リソースのハンドラです。 */
    public interface ResourceHandler {
        /** パスと入力ストリームでリソースを処理します。 */
        void processResource(String path, InputStream is);
    }

    /** rootDir以下をトラバースします。 */
    public static void forEach(File rootDir, ResourceHandler handler) {
        // An empty base resolves to the root itself, so the whole tree is walked.
        forEach(rootDir, "", handler);
    }

    /** rootDir/baseDirectory以下をトラバースします。 */
    public static void forEach(File rootDir, String baseDirectory, ResourceHandler handler) {
        Path root = rootDir.toPath();
        Path base = root.resolve(baseDirectory);
        // A base that is missing or is a file yields no callbacks rather than an error.
        if (!Files.isDirectory(base)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(base)) {
            for (Path path : (Iterable<Path>) paths.filter(Files::isRegularFile)::iterator) {
                try (InputStream is = Files.newInputStream(path)) {
                    // The path is relative to root, not base, so a file under base a is still
                    // reported as a/..., and separators become '/' to match jar entry names.
                    handler.processResource(root.relativize(path).toString().replace(File.separatorChar, '/'), is);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** jarFile内をトラバースします。 */
    public static void forEach(JarFile jarFile, ResourceHandler handler) {
        try {
            for (JarEntry entry : Collections.list(jarFile.entries())) {
                if (!entry.isDirectory()) {
                    try (InputStream is = jarFile.getInputStream(entry)) {
                        handler.processResource(entry.getName(), is);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
