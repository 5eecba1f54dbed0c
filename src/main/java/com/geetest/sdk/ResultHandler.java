/*
 * Contract of a chain link: getLevel reports the link's level and handle receives a DialogState.
 */
package com.geetest.sdk;

/**
 * One link of the result handler chain: a handler takes states up to its level.
 */
public interface ResultHandler {
    int getLevel();

    void handle(DialogState state);
}
