package com.bradarex.storage;

import java.io.IOException;
import java.io.InputStream;

/**
 * Typical file representation abstract class that provides a common set of operations that can be
 * performed on files in most platforms.
 * This has to be extended to implement access to a local file system (or OS' SD card, etc.)
 * <p/>
 * An object of this class does not necessarily correspond to an actual file on the system.
 * It can represent a file that does not yet actually exist on the file system.
 */
public abstract class SPFile extends SPEntity {

    /**
     * Creates a file object. Unspecified parameters are set to null.
     * Files must be created by calling the create() method.
     */
    public SPFile() {
    }

    /**
     * Constructs a path representing the file at the given path.
     *
     * @param id The path specifying the file
     */
    public SPFile(String id) {
        // Only stores the id, and the file need not exist. move() calls create() on a missing file
        // destination before writeContentsFrom(). That write erases whatever create() left, so the
        // final contents come only from the source stream.
        super(id);
    }

    /**
     * Returns an InputStream object for reading data in the file referred to by this object.
     *
     * @return The data stream for reading in the file
     */
    public abstract InputStream getInputStream()
            throws IOException;

    /**
     * Writes the data into the file pointed to by this object.
     * <p/>
     * If the file already exists, its current contents are erased.
     *
     * @param from The stream that the file content is to be retrieved from
     */
    public abstract void writeContentsFrom(InputStream from) throws IOException;

}
