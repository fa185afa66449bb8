/*
 * Adapts a class-name callback onto resource traversal of a directory tree or a jar. Each resource
 * whose path ends in .class is split at its last slash into a dotted package name and a short name
 * without the extension, and all other resources are ignored.
 */
package org.seasar.framework.util;

import java.io.File;
import java.util.jar.JarFile;

/** クラスのトラバーサルです。 */
public class ClassTraversal {

    /** クラスのハンドラです。 */
    public interface ClassHandler {
        /** パッケージ名と短いクラス名でクラスを処理します。 */
        void processClass(String packageName, String shortClassName);
    }

    /** rootDir以下をトラバースします。 */
    public static void forEach(File rootDir, ClassHandler handler) {
        ResourceTraversal.forEach(rootDir, toResourceHandler(handler));
    }

    /** rootDir/baseDirectory以下をトラバースします。 */
    public static void forEach(File rootDir, String baseDirectory, ClassHandler handler) {
        ResourceTraversal.forEach(rootDir, baseDirectory, toResourceHandler(handler));
    }

    /** jarFile内をトラバースします。 */
    public static void forEach(JarFile jarFile, ClassHandler handler) {
        ResourceTraversal.forEach(jarFile, toResourceHandler(handler));
    }

    private static ResourceTraversal.ResourceHandler toResourceHandler(ClassHandler handler) {
        return (path, is) -> {
            if (path.endsWith(".class")) {
                int slash = path.lastIndexOf('/');
                // For a/b/C.class the slash is at index 3, giving package a.b and name C; for
                // F.class there is no slash, so the package is empty and the name is F.
                handler.processClass(slash < 0 ? "" : path.substring(0, slash).replace('/', '.'),
                        path.substring(slash + 1, path.length() - ".class".length()));
            }
        };
    }
}
