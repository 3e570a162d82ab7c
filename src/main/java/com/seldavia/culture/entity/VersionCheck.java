package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

/**
 * Carries what BaseModel holds and the version code of the newest release.
 */
public class VersionCheck extends BaseModel {

    private String version;

    public String getVersion() {
        return version;
    }
}
