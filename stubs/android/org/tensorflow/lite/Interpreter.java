/*
 * Stand-in for TensorFlow Lite's org.tensorflow.lite.Interpreter (org.tensorflow:tensorflow-lite), whose native
 * library cannot load on the JVM that runs the app under Robolectric. It holds only the members the app calls
 * (review/funnel/recognition): the constructor over the mapped model file and run(input, output). It runs no
 * model: every output row gets the same score for each label, as a model that tells no category apart would give,
 * so no category passes the app's confidence thresholds and the user chooses the categories by hand.
 */
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class Interpreter {
    private final ByteBuffer model;

    public Interpreter(ByteBuffer model) {
        if (model == null) {
            throw new IllegalArgumentException("Model ByteBuffer should be non-null");
        }
        this.model = model;
    }

    /** Fills each float row of output (float[][] for a batch, or float[]) with the uniform score 1 / labels. */
    public void run(Object input, Object output) {
        if (input == null) {
            throw new IllegalArgumentException("Input should not be null");
        }
        if (output instanceof float[][]) {
            for (float[] row : (float[][]) output) {
                fillUniform(row);
            }
        } else if (output instanceof float[]) {
            fillUniform((float[]) output);
        } else {
            throw new IllegalArgumentException("Output should be a float array");
        }
    }

    private static void fillUniform(float[] row) {
        if (row.length > 0) {
            Arrays.fill(row, 1f / row.length);
        }
    }
}
