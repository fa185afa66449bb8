/*
 * Adapts the static ClassTraversal.forEach overloads to the Traverser interface: the handler given
 * at construction is stored and handed unchanged to each call, so one instance always visits
 * classes with that same handler.
 */
package org.seasar.framework.traverser;

import java.io.File;
import java.util.jar.JarFile;

import org.seasar.framework.util.ClassTraversal;

/**
 * {@link ClassTraversal}のスレッドセーフな実装です。
 * <p>
 * {@link org.seasar.framework.util.ClassTraversal.ClassHandler}を取り替えることが可能です。
 * </p>
 */
public class ClassTraverser implements Traverser {
    /**
     * Final and set once, so a traverser never swaps handlers; use another instance for another
     * handler.
     */
    private final ClassTraversal.ClassHandler handler;

    /**
     * インスタンスを構築します。
     * 
     * @param handler {@link #forEach}において内部で呼び出される
     */
    public ClassTraverser(ClassTraversal.ClassHandler handler) {
        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    public void forEach(File rootDir) {
        ClassTraversal.forEach(rootDir, handler);
    }

    /**
     * {@inheritDoc}
     */
    public void forEach(File rootDir, String baseDirectory) {
        ClassTraversal.forEach(rootDir, baseDirectory, handler);
    }

    /**
     * {@inheritDoc}
     */
    public void forEach(JarFile jarFile) {
        ClassTraversal.forEach(jarFile, handler);
    }
}
