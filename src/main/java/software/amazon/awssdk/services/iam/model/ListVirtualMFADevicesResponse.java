/*
 * Holds one page of virtual MFA devices with the truncation flag and the marker. A caller fills a
 * BuilderImpl through chained setters, where the last call to each setter wins, and then calls
 * build(). The private constructor lets super(builder) set the base response state and then copies
 * the fields. Each build() call makes a separate object from the builder's current values.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListVirtualMFADevicesResponse extends IAMResponse {
    /**
     * This is stored as the exact list the builder received. A null list stays null, and later
     * changes to the list by the caller show through the getter.
     */
    private final List<VirtualMFADevice> virtualMFADevices;
    private final Boolean isTruncated;
    private final String marker;

    private ListVirtualMFADevicesResponse(BuilderImpl builder) {
        super(builder);
        this.virtualMFADevices = builder.virtualMFADevices;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<VirtualMFADevice> virtualMFADevices() {
        return virtualMFADevices;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        // If isTruncated was never set or was set to null, the getter gives false. Only
        // Boolean.TRUE gives true. The unboxing happens only after the null test, so no exception
        // arises.
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListVirtualMFADevicesResponse> {
        Builder virtualMFADevices(List<VirtualMFADevice> virtualMFADevices);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<VirtualMFADevice> virtualMFADevices;
        private Boolean isTruncated;
        private String marker;

        @Override
        public Builder virtualMFADevices(List<VirtualMFADevice> virtualMFADevices) {
            this.virtualMFADevices = virtualMFADevices;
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
        public ListVirtualMFADevicesResponse build() {
            return new ListVirtualMFADevicesResponse(this);
        }
    }
}
