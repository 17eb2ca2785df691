/*
 * Stand-in for AddressComponent of the Places SDK (com.google.android.libraries.places), written
 * for this project, with only the members its code calls.
 */
package com.google.android.libraries.places.api.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One part of an address (a city, a country...) and its types, e.g. "locality" or "country". */
public class AddressComponent {

    private final String name;
    private final List<String> types;

    public AddressComponent(String name, List<String> types) {
        this.name = name;
        this.types = Collections.unmodifiableList(new ArrayList<>(types));
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}
