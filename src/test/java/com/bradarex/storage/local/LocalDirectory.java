package com.bradarex.storage.local;

import com.bradarex.storage.SPDirectory;
import com.bradarex.storage.SPEntity;
import com.bradarex.storage.SPFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * An example of the caller's side: a directory on the local disk, whose id is its path.
 */
public class LocalDirectory extends SPDirectory {

    /**
     * Creates a directory object with id = null.
     */
    public LocalDirectory() {
    }

    /**
     * Constructs a reference to the directory at the given path.
     *
     * @param id The path of the directory
     */
    public LocalDirectory(String id) {
        super(id);
    }

    @Override
    public SPEntity[] list() {
        File[] children = new File(getId()).listFiles();
        if (children == null)
            return new SPEntity[0];
        SPEntity[] entities = new SPEntity[children.length];
        for (int i = 0; i < children.length; i++) {
            String child = children[i].getPath();
            entities[i] = children[i].isDirectory() ? new LocalDirectory(child) : new LocalFile(child);
        }
        return entities;
    }

    @Override
    public SPFile getItemAsFile(String fname) {
        return new LocalFile(Paths.get(getId(), fname).toString());
    }

    @Override
    public SPDirectory getItemAsDirectory(String dname) {
        return new LocalDirectory(Paths.get(getId(), dname).toString());
    }

    @Override
    public boolean remove() throws IOException {
        // move() empties a directory before it removes it, so only an empty one is deleted here.
        Files.deleteIfExists(Paths.get(getId()));
        return true;
    }

    @Override
    public void create() throws IOException {
        Files.createDirectories(Paths.get(getId()));
    }

    @Override
    public boolean exists() {
        return Files.exists(Paths.get(getId()));
    }

    @Override
    public String getName() {
        return Paths.get(getId()).getFileName().toString();
    }
}
