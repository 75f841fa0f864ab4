package com.bradarex.storage.local;

import com.bradarex.storage.SPFile;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * An example of the caller's side: a file on the local disk, whose id is its path.
 */
public class LocalFile extends SPFile {

    /**
     * Creates a file object with id = null.
     */
    public LocalFile() {
    }

    /**
     * Constructs a reference to the file at the given path.
     *
     * @param id The path of the file
     */
    public LocalFile(String id) {
        super(id);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return Files.newInputStream(Paths.get(getId()));
    }

    @Override
    public void writeContentsFrom(InputStream from) throws IOException {
        // move() never closes the stream that it hands over, so it is closed here.
        try (InputStream in = from) {
            Files.copy(in, Paths.get(getId()), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    @Override
    public boolean remove() throws IOException {
        Files.deleteIfExists(Paths.get(getId()));
        return true;
    }

    @Override
    public void create() throws IOException {
        if (!exists())
            Files.createFile(Paths.get(getId()));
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
