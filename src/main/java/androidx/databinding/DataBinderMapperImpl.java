package androidx.databinding;

/**
 * What the data binding compiler generates: DataBindingUtil creates this class, and it hands
 * the app's own mapper (and, through it, the libraries') to DataBindingUtil.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixralin.university.DataBinderMapperImpl());
  }
}
