/*
 * Stand-in for ikidou TypeBuilder (com.github.ikidou:TypeBuilder, not served): builds a
 * ParameterizedType such as List<AdjustTokenBean>; only the members the project calls.
 */
package ikidou.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class TypeBuilder {
    private final TypeBuilder parent;
    private final Class<?> raw;
    private final List<Type> args = new ArrayList<>();

    private TypeBuilder(Class<?> raw, TypeBuilder parent) {
        this.raw = raw;
        this.parent = parent;
    }

    public static TypeBuilder newInstance(Class<?> raw) {
        return new TypeBuilder(raw, null);
    }

    public TypeBuilder beginSubType(Class<?> raw) {
        return new TypeBuilder(raw, this);
    }

    public TypeBuilder addTypeParam(Type type) {
        args.add(type);
        return this;
    }

    /**
     * Without a matching beginSubType, parent is null and this throws NullPointerException; the
     * library throws its own TypeBuilderException instead.
     */
    public TypeBuilder endSubType() {
        parent.args.add(build());
        return parent;
    }

    public Type build() {
        if (args.isEmpty()) return raw;
        final Type[] a = args.toArray(new Type[0]);
        return new ParameterizedType() {
            public Type[] getActualTypeArguments() { return a.clone(); }
            public Type getRawType() { return raw; }
            public Type getOwnerType() { return null; }
        };
    }
}
