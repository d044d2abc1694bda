/*
 * Stand-in for the RenderScript support library (android.support.v8.renderscript), written from
 * this app's callers: blurs the input allocation into the output one, in plain Java, with a box
 * blur of the given radius across and then down (edge pixels repeat past the border).
 */
package android.support.v8.renderscript;

public class ScriptIntrinsicBlur {
    private int radius = 5;
    private Allocation input;

    private ScriptIntrinsicBlur() {
    }

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    /** 0 < radius <= 25. */
    public void setRadius(float radius) {
        // Throws a plain IllegalArgumentException here; the library throws its own
        // RSIllegalArgumentException for the same range.
        if (radius <= 0 || radius > 25) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        // Rounds to whole pixels (2.4 becomes 2), while the library's Gaussian keeps the
        // fractional radius.
        this.radius = Math.max(1, Math.round(radius));
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void forEach(Allocation output) {
        if (input.width != output.width || input.height != output.height) {
            throw new IllegalArgumentException("Input and output sizes differ.");
        }
        int[] across = new int[input.pixels.length];
        blurLines(input.pixels, across, input.width, input.height, true);
        blurLines(across, output.pixels, input.width, input.height, false);
    }

    /** Averages each pixel with the radius pixels either side along its row (rows) or column. */
    private void blurLines(int[] in, int[] out, int width, int height, boolean rows) {
        int lines = rows ? height : width;
        int length = rows ? width : height;
        int step = rows ? 1 : width;
        // Every pixel in the window weighs the same, where the library weights them by a Gaussian
        // curve.
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = rows ? line * width : line;
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = -radius; k <= radius; k++) {
                int p = in[start + clamp(k, length) * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | b / window;
                int added = in[start + clamp(i + radius + 1, length) * step];
                int removed = in[start + clamp(i - radius, length) * step];
                a += (added >>> 24) - (removed >>> 24);
                r += ((added >> 16) & 0xff) - ((removed >> 16) & 0xff);
                g += ((added >> 8) & 0xff) - ((removed >> 8) & 0xff);
                b += (added & 0xff) - (removed & 0xff);
            }
        }
    }

    private static int clamp(int index, int length) {
        return index < 0 ? 0 : index >= length ? length - 1 : index;
    }
}
