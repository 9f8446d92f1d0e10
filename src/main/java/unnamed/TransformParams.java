/*
 * Holds mutable layer transform values (scale, translation, rotation, shadow elevation, camera
 * distance and a packed transform origin), starting at scale 1, camera distance 8 and the default
 * origin.
 */
package unnamed;

public final class TransformParams {
    
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationZ;
    public float cameraDistance = 8.0f;
    public long transformOrigin;
    
    public TransformParams() {
        final int defaultIndex = OriginDefaults.defaultIndex;
        this.transformOrigin = OriginDefaults.defaultOrigin;
    }
}
