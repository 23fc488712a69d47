// Stand-in for the Qiyu video module's BaseActivity (the base of its screens).
package com.qiyukf.videomodule.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
