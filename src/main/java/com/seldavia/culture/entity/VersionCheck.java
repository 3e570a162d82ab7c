package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

/**
 * Adds no fields of its own; carries only what BaseModel holds.
 */
public class VersionCheck extends BaseModel {
}
