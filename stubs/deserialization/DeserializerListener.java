/*
 * Stand-in for the scanning SDK's frame source deserializer listener (renamed package
 * "deserialization"): told when a frame source or its settings are made or changed from JSON.
 */
package deserialization;

import app.camera3.CameraCallback;
import app.camera3.FrameSource;
import com.belritra.datacapture.core.source.serialization.FrameSourceDeserializer;
import json.ItemListParser;

public interface DeserializerListener {
    void onFrameSourceCreated(FrameSourceDeserializer deserializer, FrameSource frameSource, ItemListParser json);

    void onFrameSourceUpdated(FrameSourceDeserializer deserializer, FrameSource frameSource, ItemListParser json);

    void onSettingsApplied(FrameSourceDeserializer deserializer, CameraCallback settings, ItemListParser json);

    void onSettingsChanged(FrameSourceDeserializer deserializer, CameraCallback settings, ItemListParser json);
}
