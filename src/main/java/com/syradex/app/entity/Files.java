/*
 * An immutable pair: the constructor fixes the name and the path, and afterwards they are only
 * read.
 */
package com.syradex.app.entity;

/**
 * A picked attachment: its file name and the local path or object key it is uploaded from.
 */
public class Files {
    private String name;
    private String path;

    public Files(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
