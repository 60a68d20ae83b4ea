package com.bravano.albezo.mpos.mCRM_Tablet.util.fcc
