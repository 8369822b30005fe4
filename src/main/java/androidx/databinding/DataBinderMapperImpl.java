package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: it holds the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.draritra.it.inventory.DataBinderMapperImpl());
    }
}
