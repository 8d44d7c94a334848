// Replaces part of the core runtime: how one request field is written: its kind, location and wire name.
package software.amazon.awssdk.core.protocol;

public final class MarshallingInfo<T> {
    private final MarshallingType<T> marshallingType;
    private final MarshallLocation marshallLocation;
    private final String marshallLocationName;

    private MarshallingInfo(Builder<T> builder) {
        this.marshallingType = builder.marshallingType;
        this.marshallLocation = builder.marshallLocation;
        this.marshallLocationName = builder.marshallLocationName;
    }

    public MarshallingType<T> marshallingType() {
        return marshallingType;
    }

    public MarshallLocation marshallLocation() {
        return marshallLocation;
    }

    public String marshallLocationName() {
        return marshallLocationName;
    }

    public static <T> Builder<T> builder(MarshallingType<T> marshallingType) {
        return new Builder<>(marshallingType);
    }

    public static final class Builder<T> {
        private final MarshallingType<T> marshallingType;
        private MarshallLocation marshallLocation;
        private String marshallLocationName;

        private Builder(MarshallingType<T> marshallingType) {
            this.marshallingType = marshallingType;
        }

        public Builder<T> marshallLocation(MarshallLocation marshallLocation) {
            this.marshallLocation = marshallLocation;
            return this;
        }

        public Builder<T> marshallLocationName(String marshallLocationName) {
            this.marshallLocationName = marshallLocationName;
            return this;
        }

        /** Binary payloads are not used by these services; the flag is accepted and not kept. */
        public Builder<T> isBinary(boolean isBinary) {
            return this;
        }

        public MarshallingInfo<T> build() {
            return new MarshallingInfo<>(this);
        }
    }
}
