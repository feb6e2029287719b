/*
 * Stand-in for the scanning SDK's capture presets, matched by lower-case name against the presets
 * a JSON settings object lists. The tree names no preset, so none is declared here and every
 * listed preset is skipped as unknown.
 */
package com.belritra.datacapture.barcode.data;

public enum CapturePreset {
}
