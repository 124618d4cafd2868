package com.netease.nimlib.sdk.nos.model;

/** Size of a thumbnail to fetch instead of the whole picture. */
public class NosThumbParam {
    public int width;
    public int height;
}
