/*
 * Pairs a language's display name with its code; getFlagCode hands back that same code unchanged.
 */
package com.wellatec.ledbanner.models;

public final class Language {
    public final String name;
    public final String code;

    public Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getFlagCode() {
        return this.code;
    }
}
