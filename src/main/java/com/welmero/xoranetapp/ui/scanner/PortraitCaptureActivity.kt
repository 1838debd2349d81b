package com.welmero.xoranetapp.ui.scanner

import com.journeyapps.barcodescanner.CaptureActivity

// Held in portrait by its manifest entry.
class PortraitCaptureActivity : CaptureActivity()
