/*
 * Stand-in for an animation library's view of a value's keyframes (renamed package source): whether
 * there are any, the keyframe current at a progress, whether the value changes there, whether a
 * value cached for that progress may be reused, and the progress range they cover.
 */
package source;

import model.AspectRatioData;

public interface AspectRatioSource {
    boolean isEmpty();

    boolean isCachedValue(float progress);

    AspectRatioData getData();

    boolean isChanged(float progress);

    float getStart();

    float getEnd();
}
