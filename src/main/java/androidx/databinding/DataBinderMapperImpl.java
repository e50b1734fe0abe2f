package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use, as Android's data-binding build generates it.
 * It hands every lookup on to the app's mapper, which adds its library mappers itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new dk.pelvezo.androidbooking.DataBinderMapperImpl());
  }
}
