/*
 * Handles each new camera frame on a SurfaceTexture by latching it into the external GL texture,
 * recording its timing, and publishing a pooled camera texture that carries the frame's transform.
 * All state lives on the parent GlRenderThread: the isReleased flag stops rendering after
 * teardown, the texture pool is shared with the release path in RenderHandler, and the scratch
 * arrays are reused on every frame. Each frame's transform is the surface's own matrix, rotated by
 * the thread's rotation about the texture center.
 */
package app.camera5

import android.graphics.SurfaceTexture
import android.os.SystemClock
import app.reporting.TraceReporter
import app.tracing.TracePoint

class FrameAvailableListener(
    val parent: GlRenderThread
) : SurfaceTexture.OnFrameAvailableListener {

    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        parent.isProcessingFrame.set(true)
        // The labelled run block lets the catch leave only the render work, so doOnFrameAvailable
        // at the end still runs on a failed update.
        if (!parent.isReleased.get()) run render@{
            try {
                // The timestamp and transform read below refer to the image latched here, so this
                // must come first.
                surfaceTexture.updateTexImage()
            } catch (e: Throwable) {
                SystemClock.elapsedRealtimeNanos()
                // The frame is reported with the thread state and then skipped.
                val tracePoint = TracePoint(e, parent.threadState())
                TraceReporter.current().report(tracePoint)
                return@render
            }
            parent.framesMonitor.let { framesMonitor ->
                val timestamp = surfaceTexture.timestamp
                val uptimeMillis = SystemClock.uptimeMillis()
                // This is the same lock that the release message in RenderHandler holds while it
                // clears these stats.
                synchronized(framesMonitor) {
                    framesMonitor.frameStats.record(timestamp, uptimeMillis)
                }
                framesMonitor.update()
            }
            val copiedCameraTextureCreator = parent.cameraTextures
            // Takes the most recently freed texture; only a newly created one is added to
            // allTextures, so release can free every texture ever made.
            val newCameraTexture =
                copiedCameraTextureCreator.freeTextures.removeLastOrNull() ?: copiedCameraTextureCreator.factory.invoke()
                    .also {
                        copiedCameraTextureCreator.allTextures.add(it)
                    }
            surfaceTexture.getTransformMatrix(parent.transformMatrix)
            // Convert 4x4 GL transform matrix to 3x3 for Android
            parent.matrixValues[0] = parent.transformMatrix[0]
            // The source is column-major, so index 4 is row 0 column 1 and 12 is the x
            // translation; each group of three fills one row of the row-major 3x3.
            parent.matrixValues[1] = parent.transformMatrix[4]
            parent.matrixValues[2] = parent.transformMatrix[12]

            parent.matrixValues[3] = parent.transformMatrix[1]
            parent.matrixValues[4] = parent.transformMatrix[5]
            parent.matrixValues[5] = parent.transformMatrix[13]

            parent.matrixValues[6] = parent.transformMatrix[2]
            parent.matrixValues[7] = parent.transformMatrix[6]
            parent.matrixValues[8] = parent.transformMatrix[15]

            // Apply destination rotation to the transform
            val rotation = parent.rotation
            parent.rotationMatrix.setValues(parent.matrixValues)
            // Rotates about the texture center (0.5, 0.5): with rotation 90, the point (0,0) goes
            // to (-0.5,-0.5), then to (0.5,-0.5), then to (1,0).
            parent.rotationMatrix.postTranslate(-0.5f, -0.5f)
            parent.rotationMatrix.postRotate(rotation.toFloat())
            parent.rotationMatrix.postTranslate(0.5f, 0.5f)
            parent.rotationMatrix.getValues(parent.matrixValues)

            // Setting again the tranformMatrix after calculation of rotateMatrix & translateMatrix
            parent.transformMatrix[0] = parent.matrixValues[0]
            // Only the nine entries read above are written back; the rest keep what
            // getTransformMatrix produced.
            parent.transformMatrix[4] = parent.matrixValues[1]
            parent.transformMatrix[12] = parent.matrixValues[2]

            parent.transformMatrix[1] = parent.matrixValues[3]
            parent.transformMatrix[5] = parent.matrixValues[4]
            parent.transformMatrix[13] = parent.matrixValues[5]

            parent.transformMatrix[2] = parent.matrixValues[6]
            parent.transformMatrix[6] = parent.matrixValues[7]
            parent.transformMatrix[15] = parent.matrixValues[8]

            // The list is rebuilt with all 16 entries, since it would otherwise grow by 16 on
            // every frame.
            parent.transformValues.clear()
            for (item in parent.transformMatrix) {
                parent.transformValues.add(item)
            }
            newCameraTexture.update(parent.textureSize, parent.textureId, parent.transformValues)
            // Make the new texture the latest one and recycle the previous one unless it is still in use
            val creator = parent.cameraTextures
            if (newCameraTexture != creator.latestTexture) {
                val previousTexture = creator.latestTexture
                creator.latestTexture = newCameraTexture
                // The texture that a consumer holds as textureInUse is not put back into the free
                // pool.
                if (previousTexture != null && previousTexture != creator.textureInUse &&
                    previousTexture != creator.latestTexture
                ) {
                    creator.freeTextures.add(previousTexture)
                }
            }
            // The flag is cleared only at the end of a completed render.
            parent.isProcessingFrame.set(false)
        }
        parent.doOnFrameAvailable?.invoke()
    }
}
