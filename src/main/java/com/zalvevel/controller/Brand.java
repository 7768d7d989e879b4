/*
 * Wraps one brand name; toString returns it, so a list adapter shows just the name.
 */
package com.zalvevel.controller;

/**
 * A TV brand row. Its name is what the row shows and what ModelSelectionListener matches.
 */
class Brand {
    private final String name;

    Brand(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
