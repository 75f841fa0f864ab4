package com.bradarex.storage.local;

import com.bradarex.storage.SPEntity;
import com.bradarex.storage.SPException;
import com.bradarex.storage.StringToEntityMapper;

/**
 * An example of the caller's side: maps a local path to a LocalDirectory or a LocalFile.
 */
public class LocalMapper implements StringToEntityMapper {

    @Override
    public SPEntity getFromString(String str, boolean isDir) throws SPException {
        if (str == null || str.isEmpty())
            throw new SPException("Empty path");
        return isDir ? new LocalDirectory(str) : new LocalFile(str);
    }
}
