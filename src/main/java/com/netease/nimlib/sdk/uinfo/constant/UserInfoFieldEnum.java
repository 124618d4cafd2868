package com.netease.nimlib.sdk.uinfo.constant;

/**
 * Profile fields that can be edited, with the type of their value.
 */
public enum UserInfoFieldEnum {
    Name(String.class),
    AVATAR(String.class),
    SIGNATURE(String.class),
    GENDER(Integer.class),
    BIRTHDAY(Long.class);

    private final Class<?> fieldType;

    UserInfoFieldEnum(Class<?> fieldType) {
        this.fieldType = fieldType;
    }

    public Class<?> getFieldType() {
        return fieldType;
    }
}
