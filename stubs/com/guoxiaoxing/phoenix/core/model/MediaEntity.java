/**
 * Stand-in for com.guoxiaoxing.phoenix.core.model.MediaEntity (guoxiaoxing Phoenix, not served
 * here): the picked-media model. Callers only declare lists of it, so it has no members yet.
 */
package com.guoxiaoxing.phoenix.core.model;

import java.io.Serializable;

public class MediaEntity implements Serializable {
}
