package org.seasar.framework.traverser;

import java.io.File;
import java.util.jar.JarFile;

/**
 * トラバーサルのスレッドセーフ版インタフェースです。
 */
public interface Traverser {
    /**
     * rootDirを再帰的にトラバースします。
     * 
     * @param rootDir ルートディレクトリ
     */
    void forEach(File rootDir);

    /**
     * basePath以下のロケーションのみを対象に rootDirを再帰的にトラバースします。
     * 
     * @param rootDir ルートディレクトリ
     * @param basePath 部分パス
     */
    void forEach(File rootDir, String basePath);

    /**
     * jarFile内を再帰的にトラバースします。
     * 
     * @param jarFile jarファイル
     */
    void forEach(JarFile jarFile);
}
