package com.rentavel.mobile;

public final class R {
  private R() {}
  public static final class drawable {
    public static int ic_launcher_background;
    public static int ic_launcher_foreground;
    public static int ic_launcher_monochrome;
    public static int ic_notification;
    public static int widget_bg;
    private drawable() {}
    static {
      ic_launcher_background = 0x7f080077;
      ic_launcher_foreground = 0x7f080078;
      ic_launcher_monochrome = 0x7f080079;
      ic_notification = 0x7f08007a;
      widget_bg = 0x7f08008e;
    }
  }
  public static final class id {
    public static int widget_header;
    public static int widget_root;
    public static int widget_row1;
    public static int widget_row2;
    public static int widget_row3;
    private id() {}
    static {
      widget_header = 0x7f0900dc;
      widget_root = 0x7f0900dd;
      widget_row1 = 0x7f0900de;
      widget_row2 = 0x7f0900df;
      widget_row3 = 0x7f0900e0;
    }
  }
  public static final class layout {
    public static int widget_continue;
    private layout() {}
    static {
      widget_continue = 0x7f0c002a;
    }
  }
  public static final class mipmap {
    public static int ic_launcher;
    private mipmap() {}
    static {
      ic_launcher = 0x7f0d0000;
    }
  }
  public static final class string {
    public static int accessibility_service_description;
    public static int app_name;
    public static int widget_description;
    private string() {}
    static {
      accessibility_service_description = 0x7f0e001b;
      app_name = 0x7f0e0021;
      widget_description = 0x7f0e00a0;
    }
  }
  public static final class style {
    public static int Theme_Rentavel;
    private style() {}
    static {
      Theme_Rentavel = 0x7f0f010f;
    }
  }
  public static final class xml {
    public static int chrome_url_accessibility_service;
    public static int continue_widget_info;
    public static int file_paths;
    public static int network_security_config;
    private xml() {}
    static {
      chrome_url_accessibility_service = 0x7f110000;
      continue_widget_info = 0x7f110001;
      file_paths = 0x7f110002;
      network_security_config = 0x7f110003;
    }
  }
}
