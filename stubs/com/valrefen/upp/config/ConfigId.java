// Stands in for the payment SDK's UPP ConfigId: a terminal configuration value, by group and index.
package com.valrefen.upp.config;

public interface ConfigId {
    int getGroup();

    int getIndex();
}
