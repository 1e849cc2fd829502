/*
 * Wraps the two-dimensional barcode base as a property bean for PDF417. The constructor fixes
 * barType at 16, and the accessors read or write the inherited PDF417 and layout fields directly.
 * The encoding mode is stored as an int and exchanged as a name.
 */
package MelriTor;

import java.awt.Color;

public class BarCodePDF417Bean extends BarCode2D {

public BarCodePDF417Bean(){
// barType is assigned after super(), so 16 replaces any value the superclass constructor set.
super();
barType=16;
}

public int getPDFRows(){
  return super.PDFRows;
}
public void setPDFRows(int r){
  super.PDFRows=r;
}

public  int getPDFColumns(){
  return super.PDFColumns;
}
public  void setPDFColumns(int c){
  super.PDFColumns=c;
}

public  int getPDFECLevel(){
  return super.PDFECLevel;
}
public  void setPDFECLevel(int c){
  super.PDFECLevel=c;
}

/**
 * 0, 1 and 2 map to BINARY, TEXT and NUMERIC. Any other stored value is also reported as TEXT.
 */
public String getPDFMode(){
    if (PDFMode==0) return "BINARY";
    if (PDFMode==1) return "TEXT";
    if (PDFMode==2) return "NUMERIC";
    return "TEXT";
}

/**
 * The match is case-insensitive. An unrecognised name leaves PDFMode unchanged.
 */
public void setPDFMode(String m){
    m=m.toUpperCase();
    if(m.compareTo("BINARY")==0)PDFMode=0;
    if(m.compareTo("TEXT")==0)PDFMode=1;
    if(m.compareTo("NUMERIC")==0)PDFMode=2;
}

public String getCode(){
  return code;
}
public void setCode(String c){
  code=c;
}

public double getleftMarginCM(){
	  return leftMarginCM;
}
public void setleftMarginCM(double d){
	  leftMarginCM=d;
}

public double gettopMarginCM(){
	  return topMarginCM;
}
public void settopMarginCM(double d){
	  topMarginCM=d;
}

public Color getbackColor(){
  return backColor;
}
public void setbackColor(Color c){
  backColor=c;
}

public int getresolution(){
  return resolution;
}
public void setresolution(int i){
  resolution=i;
}

public Color getbarColor(){
  return barColor;
}
public void setbarColor(Color c){
  barColor=c;
}

public int getrotate(){
  return rotate;
}
public void setrotate(int i){
  rotate=i;
}


public String getName() {
    return "RBarCodePDF417";
}


}
