/*
 * Adapts the static ResourceTraversal.forEach overloads to the Traverser interface, storing the
 * handler given at construction and passing it unchanged with the directory, base path or jar file
 * to each call.
 */
package org.seasar.framework.traverser;

import java.io.File;
import java.util.jar.JarFile;

import org.seasar.framework.util.ResourceTraversal;

/**
 * {@link ResourceTraversal}のスレッドセーフな実装です。
 * <p>
 * {@link org.seasar.framework.util.ResourceTraversal.ResourceHandler}を取り替えることが可能です。
 * </p>
 */
public class ResourceTraverser implements Traverser {

    /**
     * Final and set once, so all three forEach overloads report resources to the same handler.
     */
    private final ResourceTraversal.ResourceHandler handler;

    /**
     * インスタンスを構築します。
     * 
     * @param handler {@link #forEach}において内部で呼び出される
     */
    public ResourceTraverser(ResourceTraversal.ResourceHandler handler) {
        this.handler = handler;
    }

    /**
     * {@inheritDoc}
     */
    public void forEach(File rootDir) {
        ResourceTraversal.forEach(rootDir, handler);
    }

    /**
     * {@inheritDoc}
     */
    public void forEach(File rootDir, String baseDirectory) {
        // baseDirectory is passed through as is; any restriction to it is applied by
        // ResourceTraversal.
        ResourceTraversal.forEach(rootDir, baseDirectory, handler);
    }

    /**
     * {@inheritDoc}
     */
    public void forEach(JarFile jarFile) {
        ResourceTraversal.forEach(jarFile, handler);
    }

}
