/*
 * Keeps its own copy of nine values, handed in and out as copies, and inverts them by cofactors.
 */
package math;

/**
 * The nine values of a 3x3 matrix, row by row, as android.graphics.Matrix gives them.
 */
public final class MatrixValues {
    private final float[] v;

    public MatrixValues(float[] values) {
        v = values.clone();
    }

    public MatrixValues inverse() {
        // a, b and c are the first-row cofactors; a singular matrix gives det 0 and infinite or
        // NaN entries rather than an exception.
        float a = v[4] * v[8] - v[5] * v[7], b = v[5] * v[6] - v[3] * v[8], c = v[3] * v[7] - v[4] * v[6];
        float det = v[0] * a + v[1] * b + v[2] * c;
        return new MatrixValues(new float[]{
                a / det, (v[2] * v[7] - v[1] * v[8]) / det, (v[1] * v[5] - v[2] * v[4]) / det,
                b / det, (v[0] * v[8] - v[2] * v[6]) / det, (v[2] * v[3] - v[0] * v[5]) / det,
                c / det, (v[1] * v[6] - v[0] * v[7]) / det, (v[0] * v[4] - v[1] * v[3]) / det});
    }

    public float[] values() {
        return v.clone();
    }
}
