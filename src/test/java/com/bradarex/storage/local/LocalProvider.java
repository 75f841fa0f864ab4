package com.bradarex.storage.local;

import com.bradarex.storage.SPDirectory;
import com.bradarex.storage.SPFile;
import com.bradarex.storage.StorageProvider;
import com.bradarex.storage.StringToEntityMapper;

import java.util.Map;

/**
 * An example of the caller's side: the storage provider for the local disk.
 */
public class LocalProvider implements StorageProvider {

    @Override
    public Class<? extends StringToEntityMapper> getEntityMapperClass() {
        return LocalMapper.class;
    }

    @Override
    public Class<? extends SPFile> getFileClass() {
        return LocalFile.class;
    }

    @Override
    public Class<? extends SPDirectory> getDirectoryClass() {
        return LocalDirectory.class;
    }

    @Override
    public void setConnectionOptions(Map<String, String> options) {
        // The local disk needs no connection, so there are no options to take.
    }
}
