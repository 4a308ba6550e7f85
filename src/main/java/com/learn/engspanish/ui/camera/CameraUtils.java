/*
 * Declares a final class with no fields or methods, so it holds no behavior.
 */
package com.learn.engspanish.ui.camera;

public final class CameraUtils {
}
