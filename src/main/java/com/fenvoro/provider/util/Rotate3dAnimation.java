/*
 * Animation that turns a view about the X, Y or Z axis with a Camera while moving it along the
 * camera's depth, pivoting about a fixed point. Each frame interpolates the angle, builds the
 * matrix from the camera, then shifts it so rotation happens about (pivotX, pivotY). initialize()
 * creates the Camera, so it must run before applyTransformation.
 */
package com.fenvoro.provider.util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * ================================================
 * <p>
 * explain：3D翻转
 * ================================================
 */

public class Rotate3dAnimation extends Animation {
    private final float             fromDegrees;
    private final float             toDegrees;
    private final float             pivotX;
    private final float             pivotY;
    private final float             depthZ;
    public static final Byte AXIS_X = 0x00;
    public static final Byte AXIS_Y = 0x01;
    public static final Byte AXIS_Z = 0x02;
    private Byte axis;
    private final boolean           reverse;
    private       Camera            camera;

    /**
     * reverseZ is stored as depthZ. axis is compared with equals against AXIS_X and AXIS_Y, and
     * any other value, null included, rotates about Z.
     */
    public Rotate3dAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY, float reverseZ, Byte axis, boolean reverse) {
        this.fromDegrees = fromDegrees;

        this.toDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.depthZ = reverseZ;
        this.axis = axis;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation tr) {
        final float fromDegrees = this.fromDegrees;
        // Linear in interpolated time; for example 0 to 90 degrees at time 0.5 gives 45.
        float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
        final float centerX = pivotX;
        final float centerY = pivotY;
        final Camera camera = this.camera;
        final Matrix matrix = tr.getMatrix();

        // save and restore keep each frame's translate and rotate from adding up on the shared
        // camera.
        camera.save();
        // With reverse the depth grows from 0 to depthZ, and without it the depth shrinks from
        // depthZ to 0. For example, depthZ 300 at time 0.25 gives 75 with reverse and 225 without.
        if (reverse) {
            camera.translate(0.0f, 0.0f, depthZ * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, depthZ * (1.0f - interpolatedTime));
        }
        if (AXIS_X.equals(axis)) {
            camera.rotateX(degrees);
        } else if (AXIS_Y.equals(axis)) {
            camera.rotateY(degrees);
        } else {
            camera.rotateZ(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();

        // The pre-translate moves the pivot to the origin before the camera transform, and the
        // post-translate moves it back.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
