package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this exact name. It answers for the app's
 * data-bound layouts through the app module's mapper, which adds the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renvonex.the_chefz.DataBinderMapperImpl());
  }
}
