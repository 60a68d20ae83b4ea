// Stands in for the payment SDK's UPP InputConfigId: a configuration value the POS names as "group_index".
package com.valrefen.upp.config;

public final class InputConfigId implements ConfigId {
    private final int group;
    private final int index;

    private InputConfigId(int group, int index) {
        this.group = group;
        this.index = index;
    }

    public static ConfigId get(String key) {
        String[] parts = key.split("_");
        if (parts.length != 2) throw new IllegalArgumentException("Config key must be group_index: " + key);
        return new InputConfigId(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
    }

    @Override
    public int getGroup() {
        return group;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
