package geometry;

/**
 * One part of a projection mesh: vertex and texture coordinates with its texture id and draw mode.
 */
public final class SubMesh {
    public SubMesh(int textureId, float[] vertices, float[] textureCoords, int mode) {
    }
}
