// Stand-in for an obfuscated value parser class (package D5) chosen by kind; kind 3 reads a gradient
// colour of b stops: b groups of (position, red, green, blue) from 0 to 1, then optional
// (position, alpha) pairs, one per stop.
package D5;

import java.util.ArrayList;
import java.util.List;

public class d_2 extends R4.f_2 {
    public int b;

    public d_2(int kind) {
        super(kind);
    }

    @Override
    public Object a(S4.b_2 reader, float scale) {
        if (kind != 3) {
            return super.a(reader, scale);
        }
        List<Double> numbers = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            numbers.add(reader.nextDouble());
        }
        reader.endArray();
        int stops = b;
        if (numbers.size() < stops * 4) {
            throw new IllegalArgumentException(
                    "Gradient of " + stops + " stops needs " + (stops * 4) + " numbers, got " + numbers.size());
        }
        float[] positions = new float[stops];
        int[] colors = new int[stops];
        boolean hasAlpha = numbers.size() >= stops * 6;
        for (int i = 0; i < stops; i++) {
            positions[i] = numbers.get(i * 4).floatValue();
            int red = channel(numbers.get(i * 4 + 1));
            int green = channel(numbers.get(i * 4 + 2));
            int blue = channel(numbers.get(i * 4 + 3));
            int alpha = hasAlpha ? channel(numbers.get(stops * 4 + i * 2 + 1)) : 0xFF;
            colors[i] = (alpha << 24) | (red << 16) | (green << 8) | blue;
        }
        return new O4.c_2(positions, colors);
    }

    private static int channel(double value) {
        return (int) Math.round(Math.max(0.0, Math.min(1.0, value)) * 255.0);
    }
}
