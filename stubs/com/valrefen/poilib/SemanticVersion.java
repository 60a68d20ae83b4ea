// Stand-in for the payment SDK's version number (com.valrefen.poilib.SemanticVersion): dotted numbers, compared part
// by part; a lenient parse takes any number of parts and stops at the first part that is not a number.
package com.valrefen.poilib;

import java.util.ArrayList;
import java.util.List;

public final class SemanticVersion implements Comparable<SemanticVersion> {
    private final List<Integer> parts;

    private SemanticVersion(List<Integer> parts) {
        this.parts = parts;
    }

    public static SemanticVersion parse(String text) {
        return parse(text, false);
    }

    public static SemanticVersion parse(String text, boolean lenient) {
        if (text == null) throw new IllegalArgumentException("No version");
        List<Integer> parts = new ArrayList<>();
        for (String part : text.trim().split("\\.")) {
            try {
                parts.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                if (!lenient) throw new IllegalArgumentException("Not a version: " + text);
                break;
            }
        }
        if (parts.isEmpty() || (!lenient && parts.size() != 3)) throw new IllegalArgumentException("Not a version: " + text);
        return new SemanticVersion(parts);
    }

    @Override
    public int compareTo(SemanticVersion other) {
        for (int i = 0; i < Math.max(parts.size(), other.parts.size()); i++) {
            int a = i < parts.size() ? parts.get(i) : 0;
            int b = i < other.parts.size() ? other.parts.get(i) : 0;
            if (a != b) return Integer.compare(a, b);
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SemanticVersion && compareTo((SemanticVersion) o) == 0;
    }

    @Override
    public int hashCode() {
        int n = parts.size();
        while (n > 0 && parts.get(n - 1) == 0) n--;
        return parts.subList(0, n).hashCode();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (int part : parts) out.append(out.length() == 0 ? "" : ".").append(part);
        return out.toString();
    }
}
