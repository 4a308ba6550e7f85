/*
 * Two translation kinds: TEXT and CAMERA.
 */
package com.learn.engspanish.ui.main.traductor;

public enum TranslationType {
    TEXT, CAMERA
}
