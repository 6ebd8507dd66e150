/*
 * A mesh built from an array of SubMesh parts.
 */
package mesh;

import geometry.SubMesh;

public final class Mesh {
    public Mesh(SubMesh[] subMeshes) {
    }
}
