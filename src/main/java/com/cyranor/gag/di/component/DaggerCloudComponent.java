package com.cyranor.gag.di.component;

import com.cyranor.gag.di.module.CloudModule;

import dagger.internal.Preconditions;

/**
 * The component declares no bindings, so it holds no state and never uses a CloudModule.
 */
public final class DaggerCloudComponent implements CloudComponent {
  private DaggerCloudComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Works without arguments because no module instance is needed.
   */
  public static CloudComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder cloudModule(CloudModule cloudModule) {
      // Still throws on null even though the module is ignored.
      Preconditions.checkNotNull(cloudModule);
      return this;
    }

    public CloudComponent build() {
      return new DaggerCloudComponent();
    }
  }
}
