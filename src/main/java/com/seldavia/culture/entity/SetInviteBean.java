package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

/**
 * Reply to setting an invite code; carries only what BaseModel holds.
 */
public class SetInviteBean extends BaseModel {
}
