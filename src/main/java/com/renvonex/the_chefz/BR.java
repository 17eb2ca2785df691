package com.renvonex.the_chefz;

/**
 * Ids of the bindable properties of the app's data-bound layouts, as DataBinderMapperImpl's
 * InnerBrLookup names them: 0 for every property, 1 for the "model" variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 1;
}
