/*
 * The constructor registers the only mapper, so every binding lookup goes through it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galtevia.dadepoint.DataBinderMapperImpl());
  }
}
