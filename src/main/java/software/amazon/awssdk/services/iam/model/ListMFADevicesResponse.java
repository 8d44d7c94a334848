/*
 * One page of MFADevice records with the IsTruncated flag and marker for paging. Values are set on
 * BuilderImpl and build() gives the builder to the private constructor, which calls IAMResponse
 * and copies the device list, flag and marker unchanged.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListMFADevicesResponse extends IAMResponse {
    /**
     * The builder's list reference, stored without copying; null when mfaDevices was not set.
     */
    private final List<MFADevice> mfaDevices;
    private final Boolean isTruncated;
    private final String marker;

    private ListMFADevicesResponse(BuilderImpl builder) {
        super(builder);
        this.mfaDevices = builder.mfaDevices;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<MFADevice> mfaDevices() {
        return mfaDevices;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        // The null check must come first so the Boolean is only unboxed when present; an unset
        // flag yields false.
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListMFADevicesResponse> {
        Builder mfaDevices(List<MFADevice> mfaDevices);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<MFADevice> mfaDevices;
        private Boolean isTruncated;
        private String marker;

        /**
         * Returns this so setters chain; later calls replace earlier values.
         */
        @Override
        public Builder mfaDevices(List<MFADevice> mfaDevices) {
            this.mfaDevices = mfaDevices;
            return this;
        }

        @Override
        public Builder isTruncated(Boolean isTruncated) {
            this.isTruncated = isTruncated;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public ListMFADevicesResponse build() {
            return new ListMFADevicesResponse(this);
        }
    }
}
