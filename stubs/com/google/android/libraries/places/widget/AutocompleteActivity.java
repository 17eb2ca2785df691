/*
 * Stand-in for AutocompleteActivity of the Places SDK (com.google.android.libraries.places),
 * written for this project: the screen that Autocomplete.IntentBuilder opens. Google's place
 * service is not used; places are looked up with Android's Geocoder.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A search field and the places matching what is typed (in the requested country only). Picking
 * one finishes with RESULT_OK and the Place; going back finishes with RESULT_CANCELED.
 */
public class AutocompleteActivity extends Activity {

    /**
     * Looks places up with Android's Geocoder on one background thread, at most five per query,
     * then drops those outside the requested country. Each keystroke raises searchId, so only the
     * answer to the latest query is shown. Unlike the SDK's AutocompleteActivity, it reads neither
     * the mode nor the requested fields. The Place it returns always has a null id, the same name,
     * address and position whatever was asked, and at most three address parts: locality,
     * first-level administrative area and country.
     */
    private static final int MAX_RESULTS = 5;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Address> results = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String country;
    private int searchId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        root.addView(search, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                find(s.toString().trim());
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (position < results.size()) pick(results.get(position));
        });
        setResult(RESULT_CANCELED);
    }

    private void find(final String query) {
        final int id = ++searchId;
        if (query.isEmpty() || !Geocoder.isPresent()) {
            show(id, new ArrayList<>());
            return;
        }
        executor.execute(() -> {
            List<Address> found = new ArrayList<>();
            try {
                List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocationName(query, MAX_RESULTS);
                if (addresses != null) {
                    for (Address address : addresses) {
                        if (country == null || country.equalsIgnoreCase(address.getCountryCode())) found.add(address);
                    }
                }
            } catch (Exception e) {
                // No geocoding service or no network: no results.
            }
            mainHandler.post(() -> show(id, found));
        });
    }

    private void show(int id, List<Address> found) {
        if (id != searchId) return;
        results.clear();
        results.addAll(found);
        adapter.clear();
        for (Address address : found) adapter.add(formatted(address));
        adapter.notifyDataSetChanged();
    }

    private static String formatted(Address address) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (text.length() > 0) text.append(", ");
            text.append(address.getAddressLine(i));
        }
        if (text.length() == 0 && address.getFeatureName() != null) text.append(address.getFeatureName());
        return text.toString();
    }

    private void pick(Address address) {
        List<AddressComponent> components = new ArrayList<>();
        if (address.getLocality() != null) {
            components.add(new AddressComponent(address.getLocality(), Arrays.asList("locality", "political")));
        }
        if (address.getAdminArea() != null) {
            components.add(new AddressComponent(address.getAdminArea(), Arrays.asList("administrative_area_level_1", "political")));
        }
        if (address.getCountryName() != null) {
            components.add(new AddressComponent(address.getCountryName(), Arrays.asList("country", "political")));
        }
        LatLng latLng = address.hasLatitude() && address.hasLongitude()
                ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
        String name = address.getFeatureName() != null ? address.getFeatureName() : formatted(address);
        Place place = new Place(null, name, formatted(address), new AddressComponents(components), latLng);
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }

    @Override
    protected void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }
}
