package com.dradevan.timdicator;

public final class R {
  private R() {}

  public static final class attr {
    public static final int chosen_circle_color = 0x7f0400a1;
    public static final int circle_radius = 0x7f0400ad;
    public static final int default_circle_color = 0x7f040137;
    public static final int distance_between_circles = 0x7f040141;
    public static final int number_of_circles = 0x7f0402f4;

    private attr() {}
  }

  public static final class string {
    public static final int app_name = 0x7f110054;

    private string() {}
  }

  public static final class styleable {
    public static final int Timdicator_chosen_circle_color = 0x00000000;
    public static final int Timdicator_circle_radius = 0x00000001;
    public static final int Timdicator_default_circle_color = 0x00000002;
    public static final int Timdicator_distance_between_circles = 0x00000003;
    public static final int Timdicator_number_of_circles = 0x00000004;
    public static final int[] Timdicator = {
            0x7f0400a1, 0x7f0400ad, 0x7f040137, 0x7f040141,
            0x7f0402f4
    };

    private styleable() {}
  }
}
