package com.bradarex.storage;

import java.util.Map;

/**
 * Supplies the concrete file, directory and string-mapper classes of one storage provider,
 * together with setConnectionOptions for that provider's connection settings.
 */
public interface StorageProvider {

    /**
     * Returns the class whose instance can convert from String to SPEntity objects.
     *
     * @return The StringToEntityMapper class for the specific storage provider
     */
    Class<? extends StringToEntityMapper> getEntityMapperClass();

    /**
     * Returns the class whose instance can represent a file on the storage provider
     *
     * @return The SPFile class for the specific storage provider
     */
    Class<? extends SPFile> getFileClass();

    /**
     * Returns the class whose value is a directory on the storage provider
     *
     * @return The SPDirectory class for the specific storage provider
     */
    Class<? extends SPDirectory> getDirectoryClass();

    /**
     * Sets the connection options for the underlying storage provider
     *
     * @param options Map of connection options
     */
    void setConnectionOptions(Map<String, String> options);
}
